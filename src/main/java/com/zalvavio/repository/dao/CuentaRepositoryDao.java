/*
 * Spring Data JPA repository for Cuenta entities, adding a list lookup by account state and a
 * single-account lookup by subscription id. The single lookup returns null when nothing matches.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Cuenta;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CuentaRepositoryDao extends JpaRepository<Cuenta, Integer> {

    List<Cuenta> findEstadoCuen(@Param("estadoCuen") String estadoCuen);

    Cuenta cuantaPorIdSuscripcion(@Param("idSuscripcion") Integer idSuscripcion);
}
