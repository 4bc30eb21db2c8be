/*
 * Exposes the role list at GET /cargo/tipo and returns whatever RolService.listaRoles yields,
 * serialized as a JSON list.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.RolDto;
import com.zalvavio.service.interfaz.RolService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/cargo")
public class RolController {

    @Autowired
    private RolService rolService;

    @GetMapping("/tipo")
    public List<RolDto> listaRoles() throws Exception {
        // Any failure from the service is rethrown as a plain Exception that carries only the
        // original message, so the original exception type and stack trace are lost.
        try {
            return rolService.listaRoles();
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
}
