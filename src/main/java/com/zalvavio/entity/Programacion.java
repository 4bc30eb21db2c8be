/*
 * Maps the programacion table: a scheduled technical activity for one Cuenta, carried out by one
 * Persona, together with the materials it uses. The links to Cuenta, ActividadTecnica and Persona
 * are all owned here and declared mandatory. materialList is the inverse of
 * Material.idProgramacion and has no cascade, so materials are saved and removed on their own. The
 * named query finds a technician's schedule by navigating to the person's id.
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
@Table(name = "programacion")
@NamedQueries({
    // Compares the assigned person's primary key, so callers bind an Integer id rather than a
    // Persona. It does not check cargo, so any person linked as idPersona matches.
    @NamedQuery(name = "Programacion.findByTecnico", query = "SELECT p FROM Programacion p WHERE p.idPersona.idPersona = :idPersona")
})
public class Programacion implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_programacion")
    private Integer idProgramacion;
    // Unlike the id, no generator fills this column; it holds whatever value was set before
    // saving.
    @Column(name = "consecutivo")
    private Integer consecutivo;
    // DATE keeps only the calendar day, so any time part of the Date passed in is dropped when
    // saved.
    @Column(name = "fecha_ejecucion")
    @Temporal(TemporalType.DATE)
    private Date fechaEjecucion;
    // TIMESTAMP keeps the exact moment, unlike fechaEjecucion.
    @Column(name = "fecha_finalizado")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaFinalizado;
    @Column(name = "reprogramacion")
    private String reprogramacion;
    @Column(name = "observacion")
    private String observacion;
    @JoinColumn(name = "id_cuenta", referencedColumnName = "id_cuenta")
    @ManyToOne(optional = false)
    private Cuenta idCuenta;
    // The join column is id_acttecnica but the referenced column is id_acttec. Both names must be
    // kept in step with the schema when either changes.
    @JoinColumn(name = "id_acttecnica", referencedColumnName = "id_acttec")
    @ManyToOne(optional = false)
    private ActividadTecnica idActtecnica;
    // Mandatory owning side; this is the person whose id findByTecnico matches.
    @JoinColumn(name = "id_persona", referencedColumnName = "id_persona")
    @ManyToOne(optional = false)
    private Persona idPersona;
    // No cascade, so persisting or removing a Programacion leaves its Material rows untouched.
    @OneToMany(mappedBy = "idProgramacion")
    private List<Material> materialList;

    public Integer getIdProgramacion() {
        return idProgramacion;
    }

    public void setIdProgramacion(Integer idProgramacion) {
        this.idProgramacion = idProgramacion;
    }

    public Integer getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(Integer consecutivo) {
        this.consecutivo = consecutivo;
    }

    public Date getFechaEjecucion() {
        return fechaEjecucion;
    }

    public void setFechaEjecucion(Date fechaEjecucion) {
        this.fechaEjecucion = fechaEjecucion;
    }

    public Date getFechaFinalizado() {
        return fechaFinalizado;
    }

    public void setFechaFinalizado(Date fechaFinalizado) {
        this.fechaFinalizado = fechaFinalizado;
    }

    public String getReprogramacion() {
        return reprogramacion;
    }

    public void setReprogramacion(String reprogramacion) {
        this.reprogramacion = reprogramacion;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public Cuenta getIdCuenta() {
        return idCuenta;
    }

    public void setIdCuenta(Cuenta idCuenta) {
        this.idCuenta = idCuenta;
    }

    public ActividadTecnica getIdActtecnica() {
        return idActtecnica;
    }

    public void setIdActtecnica(ActividadTecnica idActtecnica) {
        this.idActtecnica = idActtecnica;
    }

    public Persona getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Persona idPersona) {
        this.idPersona = idPersona;
    }

    public List<Material> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<Material> materialList) {
        this.materialList = materialList;
    }
}
