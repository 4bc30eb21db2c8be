/*
 * Contract for managing service types as TipoServicioDto objects. It covers creating a type,
 * listing all types, and looking up or deleting one by its integer id. It also lists the internet
 * and TV subsets separately, and every operation may throw any checked exception.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.TipoServicioDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ControlServiciosSevice {
    public void crearServicio(TipoServicioDto tipoServicio) throws Exception;
    public List<TipoServicioDto> listaTipoSerivicios() throws Exception;
    public TipoServicioDto buscarSerivicio(int idTipoServicio) throws Exception;
    public boolean eliminarTipoSrvicio(int idTipoServicio) throws Exception;
    public List<TipoServicioDto> listaTipoSeriviciosInternet() throws Exception;
    public List<TipoServicioDto> listaTipoSeriviciosTv() throws Exception;
}
