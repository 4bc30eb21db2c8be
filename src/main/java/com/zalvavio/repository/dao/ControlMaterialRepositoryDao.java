/*
 * Spring Data JPA repository for Material entities with Integer keys, offering only inherited CRUD
 * operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Material;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ControlMaterialRepositoryDao extends JpaRepository<Material, Integer> {

}
