/*
 * Holds a nombreReporte and a range given by fechaIni and fechaFin. Nothing here checks that
 * either date is set or that fechaIni precedes fechaFin, so callers receive the values exactly as
 * supplied.
 */
package com.zalvavio.dto;

import java.util.Date;

public class ReporteRequestDto {

    private String nombreReporte;
    private Date fechaIni;
    private Date fechaFin;

    public ReporteRequestDto() {
    }

    public String getNombreReporte() {
        return nombreReporte;
    }

    public void setNombreReporte(String nombreReporte) {
        this.nombreReporte = nombreReporte;
    }

    public Date getFechaIni() {
        return fechaIni;
    }

    public void setFechaIni(Date fechaIni) {
        this.fechaIni = fechaIni;
    }

    public Date getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(Date fechaFin) {
        this.fechaFin = fechaFin;
    }
}
