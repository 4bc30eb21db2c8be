/*
 * Contract for listing the available roles as RolDto objects.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.RolDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface RolService {

    public List<RolDto> listaRoles() throws Exception;
}
