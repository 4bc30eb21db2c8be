/*
 * JPA entity for table cuenta. It is tied one-to-one to a required Suscripcion through column
 * id_suscripcion. It also holds the inverse side of three one-to-many links from Factura, Equipo
 * and Programacion, each of which maps a field named idCuenta. Two named JPQL queries select
 * accounts by state and by the id of their subscription. The DTOs read only idCuenta, estadoCuen
 * and that subscription id.
 */
package com.zalvavio.entity;

import java.io.Serializable;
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

@Entity
@Table(name = "cuenta")
@NamedQueries({
    // findEstadoCuen matches the state string exactly. cuantaPorIdSuscripcion filters on the id
    // reached through the idSuscripcion relation. Both queries use named parameters (:estadoCuen
    // and :idSuscripcion), which must be bound by name.
    @NamedQuery(name = "Cuenta.findEstadoCuen", query = "SELECT c FROM Cuenta c WHERE c.estadoCuen = :estadoCuen"),
    @NamedQuery(name = "Cuenta.cuantaPorIdSuscripcion", query = "SELECT c FROM Cuenta c WHERE c.idSuscripcion.idSuscripcion = :idSuscripcion")
})
public class Cuenta implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cuenta")
    private Integer idCuenta;
    @Column(name = "estado_cuen")
    private String estadoCuen;
    // The foreign key lives in cuenta.id_suscripcion, so this side owns the link. optional=false
    // tells the provider that every account needs a subscription.
    @JoinColumn(name = "id_suscripcion", referencedColumnName = "id_suscripcion")
    @OneToOne(optional = false)
    private Suscripcion idSuscripcion;
    // mappedBy points at Factura.idCuenta, so the foreign key lives in the factura table. Adding
    // to this list alone writes nothing; the Factura side must be set.
    @OneToMany(mappedBy = "idCuenta")
    private List<Factura> facturaList;
    // This is the inverse side of Equipo.idCuenta; changes persist only through the Equipo field.
    @OneToMany(mappedBy = "idCuenta")
    private List<Equipo> equipoList;
    // This is the inverse side of Programacion.idCuenta; as with the other lists, only the
    // Programacion field is written.
    @OneToMany(mappedBy = "idCuenta")
    private List<Programacion> programacionList;

    public Integer getIdCuenta() {
        return idCuenta;
    }

    public void setIdCuenta(Integer idCuenta) {
        this.idCuenta = idCuenta;
    }

    public String getEstadoCuen() {
        return estadoCuen;
    }

    public void setEstadoCuen(String estadoCuen) {
        this.estadoCuen = estadoCuen;
    }

    public Suscripcion getIdSuscripcion() {
        return idSuscripcion;
    }

    public void setIdSuscripcion(Suscripcion idSuscripcion) {
        this.idSuscripcion = idSuscripcion;
    }

    public List<Factura> getFacturaList() {
        return facturaList;
    }

    public void setFacturaList(List<Factura> facturaList) {
        this.facturaList = facturaList;
    }

    public List<Equipo> getEquipoList() {
        return equipoList;
    }

    public void setEquipoList(List<Equipo> equipoList) {
        this.equipoList = equipoList;
    }

    public List<Programacion> getProgramacionList() {
        return programacionList;
    }

    public void setProgramacionList(List<Programacion> programacionList) {
        this.programacionList = programacionList;
    }
}
