/*
 * Spring Data JPA repository for TipoServicio entities keyed by Integer, offering only the
 * inherited CRUD operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.TipoServicio;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ControlServicioRepositoryDao extends JpaRepository<TipoServicio, Integer> {
}
