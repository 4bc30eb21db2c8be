/*
 * Spring Data JPA repository for Factura entities. It adds a list lookup by document number, a
 * single-invoice lookup by client id, and a list of invoices between a start and an end date. The
 * single lookup returns null when nothing matches and fails when several rows do.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Factura;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FacturaRepositoryDao extends JpaRepository<Factura, Integer> {

    List<Factura> findFacturaByNumberDocument(@Param("numeroDocumento") String numeroDocumento);

    public Factura findByClienteFactura(int idCliente);

    public List<Factura> findFacturasCorteMes(@Param("fechaInicio") Date fechaInicio,
                                              @Param("fechaFinal") Date fechaFinal);
}
