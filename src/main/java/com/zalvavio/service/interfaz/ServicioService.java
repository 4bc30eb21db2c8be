/*
 * Contract for listing every service as a ServicioDto, possibly throwing any checked exception.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.ServicioDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ServicioService {

    public List<ServicioDto> listaServicios() throws Exception;
}
