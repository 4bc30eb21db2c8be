/*
 * Spring Data JPA repository for Suscripcion entities, adding a single-subscription lookup by
 * client id bound to the idPersona parameter.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Suscripcion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SuscripcionRepositoryDao extends JpaRepository<Suscripcion, Integer> {
    Suscripcion findByIdCliente(@Param("idPersona")int idCliente);
}
