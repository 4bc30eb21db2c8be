/*
 * Spring Data JPA repository for Sucursal entities, offering only inherited CRUD operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Sucursal;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SucursalRepositoryDao extends JpaRepository<Sucursal, Integer> {
}
