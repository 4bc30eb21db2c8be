/*
 * Maps the pago table: a payment of some value against one Factura, with its own trail of LogPagos
 * rows. The Factura link is owned here through id_factura. logPagosList is the inverse side of
 * LogPagos.idPago and carries cascade ALL, so persisting, merging or removing a Pago applies the
 * same operation to every log in the list. Ids are assigned by the database on insert.
 */
package com.zalvavio.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "pago")
public class Pago implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_pago")
    private Integer idPago;
    @Column(name = "descripcion")
    private String descripcion;
    /**
     * The amount is held as a Double, so totals built from many payments can show binary rounding
     * error, and null is allowed.
     */
    @Column(name = "valor")
    private Double valor;
    /**
     * Kept as a string rather than a boolean or number, and nothing in this class restricts which
     * values it holds.
     */
    @Column(name = "abono")
    private String abono;
    /**
     * TIMESTAMP keeps both the date and the time of day of the payment.
     */
    @Column(name = "fecha_pago")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaPago;
    /**
     * Owning side toward Factura: id_factura holds the Factura key here, whereas in LogPagos the
     * same column name is a plain string.
     */
    @JoinColumn(name = "id_factura", referencedColumnName = "id_factura")
    @ManyToOne(optional = false)
    private Factura idFactura;
    /**
     * Adding to this list alone does not set LogPagos.idPago. The foreign key is written only from
     * the LogPagos side, so both ends must be set before saving.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idPago")
    private List<LogPagos> logPagosList;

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

    public Factura getIdFactura() {
        return idFactura;
    }

    public void setIdFactura(Factura idFactura) {
        this.idFactura = idFactura;
    }

    public List<LogPagos> getLogPagosList() {
        return logPagosList;
    }

    public void setLogPagosList(List<LogPagos> logPagosList) {
        this.logPagosList = logPagosList;
    }
}
