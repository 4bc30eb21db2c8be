/*
 * Flat, mutable carrier for an ActividadTecnica. The no-argument constructor and setters let it be
 * filled field by field, and the second constructor copies the four entity columns one to one. All
 * fields are immutable Integer or String values, so later changes to the entity do not reach this
 * copy.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.ActividadTecnica;

public class ActividadTecnicaDto {

    private Integer idActtec;
    private String descripcion;
    private String tipo;
    private String estadoAct;

    public ActividadTecnicaDto() {
    }

    /**
     * The argument must be non-null; a null entity throws NullPointerException on the first getter
     * call.
     */
    public ActividadTecnicaDto(ActividadTecnica actividad) {
        this.idActtec = actividad.getIdActtec();
        this.descripcion = actividad.getDescripcion();
        this.tipo = actividad.getTipo();
        this.estadoAct = actividad.getEstadoAct();
    }

    public Integer getIdActtec() {
        return idActtec;
    }

    public void setIdActtec(Integer idActtec) {
        this.idActtec = idActtec;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getEstadoAct() {
        return estadoAct;
    }

    public void setEstadoAct(String estadoAct) {
        this.estadoAct = estadoAct;
    }
}
