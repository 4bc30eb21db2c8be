/*
 * Spring Data JPA repository for RolPersona entities, offering only inherited CRUD operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.RolPersona;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RolPersonaRepositoryDao extends JpaRepository<RolPersona, Integer> {

}
