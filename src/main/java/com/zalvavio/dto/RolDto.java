/*
 * Two-field copy of a Rol (its id and nombre), built from the entity or through setters; a null
 * Rol throws NullPointerException in the copying constructor.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Rol;

public class RolDto {

    private Integer idRol;
    private String nombre;

    public RolDto() {
    }

    public RolDto(Rol rol) {
        this.idRol = rol.getIdRol();
        this.nombre = rol.getNombre();
    }

    public Integer getIdRol() {
        return idRol;
    }

    public void setIdRol(Integer idRol) {
        this.idRol = idRol;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
