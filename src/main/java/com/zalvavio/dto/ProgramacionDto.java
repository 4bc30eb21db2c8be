/*
 * Flat copy of a Programacion. consecutivo, both dates, reprogramacion and observacion are copied
 * directly, and the three relations are reduced to idCuenta, idActtecnica and idPersona. The empty
 * constructor and setters serve callers that fill it field by field, where those same three fields
 * hold plain ids.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Programacion;

import java.util.Date;

public class ProgramacionDto {

    private Integer idProgramacion;
    /**
     * The value is copied as given; no numbering is computed or checked here.
     */
    private Integer consecutivo;
    /**
     * When built from an entity, both Date fields share their instances with the Programacion
     * rather than holding copies.
     */
    private Date fechaEjecucion;
    private Date fechaFinalizado;
    private String reprogramacion;
    private String observacion;
    private Integer idCuenta;
    private Integer idActtecnica;
    private Integer idPersona;

    public ProgramacionDto() {
    }

    /**
     * All three relations are dereferenced without null checks, unlike PersonaDto, so each one
     * must be set. The account is read first, so a Programacion with no account fails with
     * NullPointerException before the activity or the person is looked at.
     */
    public ProgramacionDto(Programacion programacion) {
        this.idProgramacion = programacion.getIdProgramacion();
        this.consecutivo = programacion.getConsecutivo();
        this.fechaEjecucion = programacion.getFechaEjecucion();
        this.fechaFinalizado = programacion.getFechaFinalizado();
        this.reprogramacion = programacion.getReprogramacion();
        this.observacion = programacion.getObservacion();
        this.idCuenta = programacion.getIdCuenta().getIdCuenta();
        // The entity getter is named getIdActtec while this field is idActtecnica; renaming either
        // side requires updating this line.
        this.idActtecnica = programacion.getIdActtecnica().getIdActtec();
        this.idPersona = programacion.getIdPersona().getIdPersona();
    }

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

    public Integer getIdCuenta() {
        return idCuenta;
    }

    public void setIdCuenta(Integer idCuenta) {
        this.idCuenta = idCuenta;
    }

    public Integer getIdActtecnica() {
        return idActtecnica;
    }

    public void setIdActtecnica(Integer idActtecnica) {
        this.idActtecnica = idActtecnica;
    }

    public Integer getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Integer idPersona) {
        this.idPersona = idPersona;
    }
}
