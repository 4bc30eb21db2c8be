/*
 * Contract for subscriptions as SuscripcionDto objects. It lists subscriptions, creates one,
 * bulk-creates them from a migration list, and adds an extra service for a client. Adding an extra
 * service returns an untyped HashMap rather than a boolean.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.SuscripcionDto;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface SuscripcionService {

    public List<SuscripcionDto> listaSuscripciones() throws Exception;
    public boolean crearSuscripcion(SuscripcionDto suscripcion) throws  Exception;
    public boolean crearSuscripcionMigracion(List<SuscripcionDto> suscripcion) throws  Exception;
    public HashMap crearClienteServicioExtra(SuscripcionDto suscripcion) throws Exception;
}
