/*
 * Spring Data JPA repository for Servicio entities, offering only inherited CRUD operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Servicio;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ServicioRepositoryDao extends JpaRepository<Servicio, Integer> {
}
