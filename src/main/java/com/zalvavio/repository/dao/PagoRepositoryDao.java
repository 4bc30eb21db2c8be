/*
 * Spring Data JPA repository for Pago entities, offering only inherited CRUD operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Pago;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PagoRepositoryDao extends JpaRepository<Pago, Integer> {
}
