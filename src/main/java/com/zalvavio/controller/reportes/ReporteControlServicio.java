/*
 * Builds a chart series of how many services belong to each service type. For every type returned
 * by ControlServiciosSevice, it scans the full service list and counts the services whose type id
 * matches. It then emits one JSON object per type, with the type name as the label and the count
 * as the data. Any error is logged and replaced by a generic "Error inesperado" exception.
 */
package com.zalvavio.controller.reportes;

import com.zalvavio.dto.ServicioDto;
import com.zalvavio.dto.TipoServicioDto;
import com.zalvavio.service.interfaz.ControlServiciosSevice;
import com.zalvavio.service.interfaz.ServicioService;

import java.util.ArrayList;

import net.minidev.json.JSONObject;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/repServ")
public class ReporteControlServicio {

    @Autowired
    private ServicioService servicioService;
    @Autowired
    private ControlServiciosSevice controlServiciosSevice;

    @GetMapping("/consulta/serivicio")
    public ArrayList reporteServiciosPorTipo() throws Exception {
        try {

            ArrayList reporte = new ArrayList();
            int cont = 0;
            for (TipoServicioDto tipo : controlServiciosSevice.listaTipoSerivicios()) {
                // listaServicios is called again for every type, so with T types the service list
                // is fetched T times.
                for (ServicioDto servicio : servicioService.listaServicios()) {
                    if (servicio.getTipoServicio().getIdTipoServicio().equals(tipo.getIdTipoServicio())) {
                        cont++;
                    }
                }
                JSONObject info = new JSONObject();
                info.put("label", tipo.getNombre());
                info.put("data", cont);
                reporte.add(info);
                // Resetting cont after each type means each label gets only its own matches; a
                // type with no services reports 0.
                cont = 0;
            }

            return reporte;
        } catch (Exception e) {
            Logger.getLogger(ReporteControlServicio.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
