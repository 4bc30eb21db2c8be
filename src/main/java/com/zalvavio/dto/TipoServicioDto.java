/*
 * Copy of a TipoServicio's id, nombre, descripcion and valor. ServicioDto nests one of these per
 * service, so this is the shape in which service type data appears in that output.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.TipoServicio;

public class TipoServicioDto {

    private Integer idTipoServicio;
    private String nombre;
    private String descripcion;
    /**
     * valor is a nullable Double copied exactly as the entity returns it, with no rounding or
     * default applied.
     */
    private Double valor;

    public TipoServicioDto() {
    }

    /**
     * A null argument throws NullPointerException, and this is where a ServicioDto built from a
     * service without a type fails.
     */
    public TipoServicioDto(TipoServicio tipoServicio) {
        this.idTipoServicio = tipoServicio.getIdTipoServicio();
        this.nombre = tipoServicio.getNombre();
        this.descripcion = tipoServicio.getDescripcion();
        this.valor = tipoServicio.getValor();
    }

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
}
