/*
 * JPA entity for table factura, with date, value and state columns, a required many-to-one link to
 * Cuenta, and an inverse list of Pago mapped by Pago.idFactura. Two of its named queries reach the
 * invoice's owner by walking from Cuenta to Suscripcion to Persona; the third filters invoices by
 * a date range.
 */
package com.zalvavio.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "factura")
@NamedQueries({
    // Path navigation in JPQL joins through idCuenta, idSuscripcion and idPersona, so an invoice
    // missing any link in that chain is never returned. findFacturaByNumberDocument binds the
    // named :numeroDocumento, while findByClienteFactura uses the positional ?1, so callers must
    // bind them differently. In findFacturasCorteMes, BETWEEN includes both bounds: a range from
    // day 1 to day 30 returns invoices dated on day 1 and on day 30.
    @NamedQuery(name = "Factura.findFacturaByNumberDocument", query = "SELECT f FROM Factura f WHERE f.idCuenta.idSuscripcion.idPersona.numeroDocumento = :numeroDocumento"),
    @NamedQuery(name = "Factura.findByClienteFactura", query = "SELECT f FROM Factura f WHERE f.idCuenta.idSuscripcion.idPersona.idPersona = ?1"),
    @NamedQuery(name = "Factura.findFacturasCorteMes", query = "SELECT f FROM Factura f WHERE f.fecha BETWEEN :fechaInicio AND :fechaFinal")
})
public class Factura implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_factura")
    private Integer idFactura;
    // TemporalType.DATE stores only the calendar day, so any time of day on the Date is not kept
    // in the column.
    @Column(name = "fecha")
    @Temporal(TemporalType.DATE)
    private Date fecha;
    @Column(name = "valor")
    private Double valor;
    @Column(name = "estado")
    private String estado;
    // The foreign key is factura.id_cuenta and is required. This is why FacturaDto reads
    // getIdCuenta().getIdCuenta() without a null check.
    @JoinColumn(name = "id_cuenta", referencedColumnName = "id_cuenta")
    @ManyToOne(optional = false)
    private Cuenta idCuenta;
    // This is the inverse side of Pago.idFactura; adding to this list alone writes nothing to the
    // pago table.
    @OneToMany(mappedBy = "idFactura")
    private List<Pago> pagoList;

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

    public Cuenta getIdCuenta() {
        return idCuenta;
    }

    public void setIdCuenta(Cuenta idCuenta) {
        this.idCuenta = idCuenta;
    }

    public List<Pago> getPagoList() {
        return pagoList;
    }

    public void setPagoList(List<Pago> pagoList) {
        this.pagoList = pagoList;
    }
}
