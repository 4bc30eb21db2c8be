/*
 * Spring Data JPA repository for TipoDocumento entities keyed by Integer, offering only inherited
 * CRUD operations.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.TipoDocumento;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TipoDocumentoRepositoryDao extends JpaRepository<TipoDocumento, Integer> {
}
