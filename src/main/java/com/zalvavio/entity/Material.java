/*
 * Maps the material table: a described quantity of material that belongs to exactly one
 * Programacion through id_programacion. Programacion.materialList is only the inverse view of this
 * link, so setIdProgramacion here is the only way to change which programacion a row belongs to.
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
@Table(name = "material")
public class Material implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_material")
    private Integer idMaterial;
    @Column(name = "descripcion")
    private String descripcion;
    /**
     * This is a nullable Integer with no range check here, so zero, negative or null quantities
     * are stored exactly as given.
     */
    @Column(name = "cantidad")
    private Integer cantidad;
    /**
     * The association is declared mandatory, so the provider rejects a material that has no
     * Programacion instead of writing a null key.
     */
    @JoinColumn(name = "id_programacion", referencedColumnName = "id_programacion")
    @ManyToOne(optional = false)
    private Programacion idProgramacion;

    public Integer getIdMaterial() {
        return idMaterial;
    }

    public void setIdMaterial(Integer idMaterial) {
        this.idMaterial = idMaterial;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Integer getCantidad() {
        return cantidad;
    }

    public void setCantidad(Integer cantidad) {
        this.cantidad = cantidad;
    }

    public Programacion getIdProgramacion() {
        return idProgramacion;
    }

    public void setIdProgramacion(Programacion idProgramacion) {
        this.idProgramacion = idProgramacion;
    }
}
