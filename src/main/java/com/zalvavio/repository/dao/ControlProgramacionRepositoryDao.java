/*
 * Spring Data JPA repository for Programacion entities. It adds list lookups by execution date and
 * by technician id, bound through the named parameters fechaEjecucion and idPersona, and each
 * lookup returns an empty list when nothing matches.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Programacion;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ControlProgramacionRepositoryDao extends JpaRepository<Programacion, Integer> {

    List<Programacion> findByFechaEjecucion(@Param("fechaEjecucion") Date fechaEjecucion);

    List<Programacion> findByTecnico(@Param("idPersona") int idTecnico);
}
