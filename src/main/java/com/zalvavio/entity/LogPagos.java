/*
 * Maps the log_pagos table. Each row records an action on a payment and links one Pago through the
 * id_pago foreign key. It keeps the invoice id and the acting user as plain strings. The id stays
 * null until the database assigns it on insert.
 */
package com.zalvavio.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "log_pagos")
public class LogPagos implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_log_pagos")
    private Integer idLogPagos;
    /**
     * This is a free string column, not an association, so the mapping does not tie it to Factura
     * or to the Factura of the linked Pago.
     */
    @Column(name = "id_factura")
    private String idFactura;
    /**
     * Owning side of the link that Pago.logPagosList mirrors. optional=false makes the Pago
     * mandatory, and the cascade on Pago persists and removes these rows along with it.
     */
    @JoinColumn(name = "id_pago", referencedColumnName = "id_pago")
    @ManyToOne(optional = false)
    private Pago idPago;
    @Column(name = "usuario_accion")
    private String usuarioAccion;

    public Integer getIdLogPagos() {
        return idLogPagos;
    }

    public void setIdLogPagos(Integer idLogPagos) {
        this.idLogPagos = idLogPagos;
    }

    public String getIdFactura() {
        return idFactura;
    }

    public void setIdFactura(String idFactura) {
        this.idFactura = idFactura;
    }

    public Pago getIdPago() {
        return idPago;
    }

    public void setIdPago(Pago idPago) {
        this.idPago = idPago;
    }

    public String getUsuarioAccion() {
        return usuarioAccion;
    }

    public void setUsuarioAccion(String usuarioAccion) {
        this.usuarioAccion = usuarioAccion;
    }
}
