/*
 * Spring Data JPA repository for Rol entities, declared with Serializable as its id type. It adds
 * a single-role lookup by name and a list of the roles tied to a user name, which
 * UserDetailService turns into authorities.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Rol;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface RolRepositoryDao extends JpaRepository<Rol, Serializable> {
    public Rol findByNombreRol(@Param("nombre") String nombre);

    public List<Rol> findIdRolByUsuario(@Param("nombre") String nombre);
}
