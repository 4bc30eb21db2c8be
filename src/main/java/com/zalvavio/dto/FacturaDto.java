/*
 * Flattened copy of a Factura. Date, value and state are copied as they are, and the account
 * relation is reduced to its idCuenta, so no entity graph travels with it. The empty constructor
 * and setters serve callers that fill it field by field.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Factura;

import java.util.Date;

public class FacturaDto {

    private Integer idFactura;
    private Date fecha;
    private Double valor;
    private String estado;
    private Integer idCuenta;

    public FacturaDto() {
    }

    public FacturaDto(Factura factura) {
        this.idFactura = factura.getIdFactura();
        // The same Date instance is shared with the entity, so mutating it through either object
        // changes both.
        this.fecha = factura.getFecha();
        this.valor = factura.getValor();
        this.estado = factura.getEstado();
        // Factura maps its account as non-optional, so loaded invoices have one; a null account
        // would throw NullPointerException here.
        this.idCuenta = factura.getIdCuenta().getIdCuenta();
    }

    public Integer getIdFactura() {
        return idFactura;
    }

    public void setIdFactura(Integer idFactura) {
        this.idFactura = idFactura;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Integer getIdCuenta() {
        return idCuenta;
    }

    public void setIdCuenta(Integer idCuenta) {
        this.idCuenta = idCuenta;
    }
}
