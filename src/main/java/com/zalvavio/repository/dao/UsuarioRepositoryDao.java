/*
 * Spring Data JPA repository for Usuario entities. findByNombre serves the login and image-upload
 * code, and findUsuarioPassword matches on name, password and numeric state.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Usuario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuarioRepositoryDao extends JpaRepository<Usuario, Integer> {

    public Usuario findUsuarioPassword(String nombre,String  password, int estado);

    public Usuario findByNombre(@Param("nombre") String nombre);
}
