/*
 * Copy of a Servicio that keeps its id and state and nests a full TipoServicioDto instead of just
 * the type id. As a result, the type's nombre, descripcion and valor travel with each service.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Servicio;

public class ServicioDto {

    private Integer idServicio;
    private String estadoServ;
    private TipoServicioDto tipoServicio;

    public ServicioDto() {
    }

    public ServicioDto(Servicio servicio) {
        this.idServicio = servicio.getIdServicio();
        this.estadoServ = servicio.getEstadoServ();
        // The nested copy is built right away; a service with no type passes null to
        // TipoServicioDto's constructor, which then throws NullPointerException.
        this.tipoServicio = new TipoServicioDto(servicio.getIdTipoServicio());
    }

    public Integer getIdServicio() {
        return idServicio;
    }

    public void setIdServicio(Integer idServicio) {
        this.idServicio = idServicio;
    }

    public String getEstadoServ() {
        return estadoServ;
    }

    public void setEstadoServ(String estadoServ) {
        this.estadoServ = estadoServ;
    }

    public TipoServicioDto getTipoServicio() {
        return tipoServicio;
    }

    public void setTipoServicio(TipoServicioDto tipoServicio) {
        this.tipoServicio = tipoServicio;
    }
}
