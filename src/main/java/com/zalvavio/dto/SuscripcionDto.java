/*
 * Copy of a Suscripcion that reduces the person relation to idPersona but expands its services
 * into a list of ServicioDto, each carrying its type data. The list starts empty, so an instance
 * filled through setters, or built from an entity with no services, exposes an empty list rather
 * than null.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Suscripcion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuscripcionDto {

    private Integer idSuscripcion;
    private Date fecha;
    private Double valorTotal;
    private Integer idPersona;
    /**
     * This initializer runs before the constructor body, which is why the constructor can add to
     * the list directly.
     */
    private List<ServicioDto> servicios = new ArrayList<>();

    public SuscripcionDto() {
    }

    public SuscripcionDto(Suscripcion suscripcion) {
        this.idSuscripcion = suscripcion.getIdSuscripcion();
        this.fecha = suscripcion.getFecha();
        this.valorTotal = suscripcion.getValorTotal();
        // The person relation is dereferenced unguarded, so a subscription without a person throws
        // NullPointerException here.
        this.idPersona = suscripcion.getIdPersona().getIdPersona();
        // A null service list is treated like an empty one. An entity with three services yields
        // three ServicioDto entries in the order the entity list returns them.
        if (suscripcion.getServicioList() != null) {
            suscripcion.getServicioList().forEach(servicio -> this.servicios.add(new ServicioDto(servicio)));
        }
    }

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

    public Integer getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Integer idPersona) {
        this.idPersona = idPersona;
    }

    public List<ServicioDto> getServicios() {
        return servicios;
    }

    public void setServicios(List<ServicioDto> servicios) {
        this.servicios = servicios;
    }
}
