/*
 * Copy of a Sucursal's four scalar columns, built from the entity or through setters. No relations
 * are involved, so nothing beyond the given entity is read.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Sucursal;

public class SucursalDto {

    private Integer idSucursal;
    private String nombre;
    private String direccion;
    private String telefono;

    public SucursalDto() {
    }

    /**
     * A null argument throws NullPointerException. Values are copied without any transformation,
     * so telefono and direccion keep exactly the format stored in the entity.
     */
    public SucursalDto(Sucursal sucursal) {
        this.idSucursal = sucursal.getIdSucursal();
        this.nombre = sucursal.getNombre();
        this.direccion = sucursal.getDireccion();
        this.telefono = sucursal.getTelefono();
    }

    public Integer getIdSucursal() {
        return idSucursal;
    }

    public void setIdSucursal(Integer idSucursal) {
        this.idSucursal = idSucursal;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
