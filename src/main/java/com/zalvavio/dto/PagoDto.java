/*
 * Flattened copy of a Pago. The scalar columns are copied directly, and the invoice relation is
 * reduced to idFactura. abono stays a String exactly as the entity returns it.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Pago;

import java.util.Date;

public class PagoDto {

    private Integer idPago;
    private String descripcion;
    private Double valor;
    private String abono;
    /**
     * When built from an entity, this holds the same Date instance as the Pago, not a copy.
     */
    private Date fechaPago;
    private Integer idFactura;

    public PagoDto() {
    }

    public PagoDto(Pago pago) {
        this.idPago = pago.getIdPago();
        this.descripcion = pago.getDescripcion();
        this.valor = pago.getValor();
        this.abono = pago.getAbono();
        this.fechaPago = pago.getFechaPago();
        // The invoice is read through the relation with no null check, unlike the guarded lookups
        // in PersonaDto, so a payment without an invoice throws NullPointerException here.
        this.idFactura = pago.getIdFactura().getIdFactura();
    }

    public Integer getIdPago() {
        return idPago;
    }

    public void setIdPago(Integer idPago) {
        this.idPago = idPago;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getAbono() {
        return abono;
    }

    public void setAbono(String abono) {
        this.abono = abono;
    }

    public Date getFechaPago() {
        return fechaPago;
    }

    public void setFechaPago(Date fechaPago) {
        this.fechaPago = fechaPago;
    }

    public Integer getIdFactura() {
        return idFactura;
    }

    public void setIdFactura(Integer idFactura) {
        this.idFactura = idFactura;
    }
}
