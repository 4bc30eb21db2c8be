/*
 * Subscription endpoints under /sus: a GET lists subscriptions, and three PUT routes create a
 * single subscription, a batch of migrated ones, or a client's extra service, each taking a JSON
 * body marked @Valid and passing it to SuscripcionService. Every handler rethrows a service
 * failure as a new Exception that keeps only the message.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.SuscripcionDto;
import com.zalvavio.service.interfaz.SuscripcionService;
import com.zalvavio.util.MessageUtilReturn;

import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/sus")
public class SuscripcionController {

    @Autowired
    private SuscripcionService suscripcionService;

    @GetMapping("/suscripcion")
    public List<SuscripcionDto> listaSuscripciones() throws Exception {
        try {
            return suscripcionService.listaSuscripciones();
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @PutMapping("/suscripcion")
    public boolean crearSuscripcion(@RequestBody @Valid SuscripcionDto suscripcionDto) throws Exception {
        try {
            suscripcionService.crearSuscripcion(suscripcionDto);
            // Returns true only after the service call completes; a failure never yields false but
            // throws instead.
            return true;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @PutMapping("/suscripcion/migracion")
    public HashMap crearSuscripcionMigracion(@RequestBody @Valid List<SuscripcionDto> suscripcionDto) throws Exception {
        try {
            suscripcionService.crearSuscripcionMigracion(suscripcionDto);
            // The reply counts the size of the submitted list, not the rows the service confirms;
            // for example, a list of 3 gives "Registros ingresados 3".
            return MessageUtilReturn.responseMessage("msg", "Registros ingresados " + suscripcionDto.size());
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    @PutMapping("/suscripcion/extra")
    public HashMap crearClienteServicioExtra(@RequestBody @Valid SuscripcionDto suscripcionDto ) throws Exception {
        try {
            // The service builds the response map itself, so its keys are chosen there rather than
            // by MessageUtilReturn.
            return suscripcionService.crearClienteServicioExtra(suscripcionDto);

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
}
