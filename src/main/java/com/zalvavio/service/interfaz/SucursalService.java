/*
 * Contract for listing every SucursalDto, possibly throwing any checked exception.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.SucursalDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface SucursalService {

    public List<SucursalDto> listaSucursales() throws Exception;
}
