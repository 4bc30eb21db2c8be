/*
 * Flattened view of a Cuenta that keeps only its id, its state and the id of its linked
 * Suscripcion. The entity's factura, equipo and programacion lists are never touched while
 * building it.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Cuenta;

public class CuentaDto {

    private Integer idCuenta;
    private String estadoCuen;
    private Integer idSuscripcion;

    public CuentaDto() {
    }

    public CuentaDto(Cuenta cuenta) {
        this.idCuenta = cuenta.getIdCuenta();
        this.estadoCuen = cuenta.getEstadoCuen();
        // The Cuenta mapping marks the subscription as non-optional, so loaded accounts have one;
        // a null subscription would throw NullPointerException here.
        this.idSuscripcion = cuenta.getIdSuscripcion().getIdSuscripcion();
    }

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

    public Integer getIdSuscripcion() {
        return idSuscripcion;
    }

    public void setIdSuscripcion(Integer idSuscripcion) {
        this.idSuscripcion = idSuscripcion;
    }
}
