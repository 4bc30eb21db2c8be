/*
 * Spring Data JPA repository for ActividadTecnica entities keyed by Integer, offering only the
 * inherited CRUD operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.ActividadTecnica;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ActividadTecnicaRepositiryDao extends JpaRepository<ActividadTecnica, Integer> {
}
