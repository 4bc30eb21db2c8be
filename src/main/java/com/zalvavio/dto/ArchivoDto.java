/*
 * Plain mutable holder of three strings (data, nombreArchivo and usuario), filled only through
 * setters. No constructor takes values and nothing is validated, so every field starts null.
 */
package com.zalvavio.dto;

public class ArchivoDto {

    private String data;
    private String nombreArchivo;
    private String usuario;

    public ArchivoDto() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNombreArchivo() {
        return nombreArchivo;
    }

    public void setNombreArchivo(String nombreArchivo) {
        this.nombreArchivo = nombreArchivo;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
