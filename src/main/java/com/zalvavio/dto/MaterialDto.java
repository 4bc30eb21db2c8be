/*
 * Holder of a descripcion, a cantidad and the idProgramacion it belongs to, all nullable wrappers
 * set only through setters. There is no entity constructor, and no range or existence check is
 * made here.
 */
package com.zalvavio.dto;

public class MaterialDto {

    private String descripcion;
    private Integer cantidad;
    private Integer idProgramacion;

    public MaterialDto() {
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

    public Integer getIdProgramacion() {
        return idProgramacion;
    }

    public void setIdProgramacion(Integer idProgramacion) {
        this.idProgramacion = idProgramacion;
    }
}
