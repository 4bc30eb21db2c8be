/*
 * Maps the suscripcion table: a client's subscription with its date and total value. It owns a
 * mandatory one-to-one link to the Persona through id_persona, which Persona.suscripcion mirrors
 * from the other end. The Cuenta and the Servicio list are inverse sides owned by foreign keys in
 * those tables. Persona.findByClienteFacturaMora walks from the person through this entity to the
 * account and its invoices.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "suscripcion")
@NamedQueries({
    // Binds the person's integer id, not a Persona object.
    @NamedQuery(name = "Suscripcion.findByIdCliente", query = "SELECT s FROM Suscripcion s WHERE s.idPersona.idPersona = :idPersona")
})
public class Suscripcion implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_suscripcion")
    private Integer idSuscripcion;
    // DATE keeps only the calendar day of the subscription.
    @Column(name = "fecha")
    @Temporal(TemporalType.DATE)
    private Date fecha;
    // Stored as given; nothing here recomputes it from servicioList when services change.
    @Column(name = "valor_total")
    private Double valorTotal;
    // Inverse side; the link is written from the Cuenta's idSuscripcion field.
    @OneToOne(mappedBy = "idSuscripcion")
    private Cuenta cuenta;
    // mappedBy must match the Servicio field name exactly as spelled, idSupscripcion.
    @OneToMany(mappedBy = "idSupscripcion")
    private List<Servicio> servicioList;
    // Owning side: id_persona is written from this field, and Persona.suscripcion is filled from
    // it on load.
    @JoinColumn(name = "id_persona", referencedColumnName = "id_persona")
    @OneToOne(optional = false)
    private Persona idPersona;

    public Integer getIdSuscripcion() {
        return idSuscripcion;
    }

    public void setIdSuscripcion(Integer idSuscripcion) {
        this.idSuscripcion = idSuscripcion;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Cuenta getCuenta() {
        return cuenta;
    }

    public void setCuenta(Cuenta cuenta) {
        this.cuenta = cuenta;
    }

    public List<Servicio> getServicioList() {
        return servicioList;
    }

    public void setServicioList(List<Servicio> servicioList) {
        this.servicioList = servicioList;
    }

    public Persona getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Persona idPersona) {
        this.idPersona = idPersona;
    }
}
