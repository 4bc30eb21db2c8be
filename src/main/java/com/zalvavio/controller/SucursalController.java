/*
 * Serves the branch list at GET /suc/sucursal by handing the call straight to SucursalService;
 * browsers may call it only from the one configured origin, and the preflight result may be cached
 * for 3600 seconds.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.SucursalDto;
import com.zalvavio.service.interfaz.SucursalService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/suc")
public class SucursalController {

    @Autowired
    private SucursalService sucursalService;

    @GetMapping("/sucursal")
    public List<SucursalDto> listaSucursales() throws Exception {
        // Unlike the other controllers, service exceptions propagate here unchanged.
        return sucursalService.listaSucursales();
    }
}
