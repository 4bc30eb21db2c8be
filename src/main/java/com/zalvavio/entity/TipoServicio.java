/*
 * Maps the tipo_servicio table of service types with name, description and price.
 * ControlServiciosSeviceImpl creates, reads, deletes and lists these rows, grouping them into
 * internet and television by text in nombre. servicioList is the inverse view of the Servicio rows
 * that reference each type.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "tipo_servicio")
public class TipoServicio implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_tipo_servicio")
    private Integer idTipoServicio;
    /**
     * Also drives grouping: a name containing internet or tv, in any letter case, places the type
     * in that list, and a name with both words lands in both.
     */
    @Column(name = "nombre")
    private String nombre;
    @Column(name = "descripcion")
    private String descripcion;
    /**
     * Copied straight from the dto on creation with no range check; null is allowed.
     */
    @Column(name = "valor")
    private Double valor;
    /**
     * No cascade, so deleting a type does not remove or detach the Servicio rows that point at it.
     */
    @OneToMany(mappedBy = "idTipoServicio")
    private List<Servicio> servicioList;

    public Integer getIdTipoServicio() {
        return idTipoServicio;
    }

    public void setIdTipoServicio(Integer idTipoServicio) {
        this.idTipoServicio = idTipoServicio;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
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

    public List<Servicio> getServicioList() {
        return servicioList;
    }

    public void setServicioList(List<Servicio> servicioList) {
        this.servicioList = servicioList;
    }
}
