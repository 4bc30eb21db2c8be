/*
 * Declares the contract for fetching technical activities as a list of ActividadTecnicaDto.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.ActividadTecnicaDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ActividadTecnicaService {


    public List<ActividadTecnicaDto> listActividadTecnica() throws Exception;
}
