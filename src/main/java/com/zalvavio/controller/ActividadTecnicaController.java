/*
 * Exposes one authenticated GET endpoint, /actividadTecnica/act/list, which returns the technical
 * activity DTOs straight from ActividadTecnicaService. It adds no mapping or error handling of its
 * own, so service exceptions reach the caller unchanged.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.ActividadTecnicaDto;
import com.zalvavio.service.interfaz.ActividadTecnicaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/actividadTecnica/act")
public class ActividadTecnicaController {
	
	@Autowired
	private ActividadTecnicaService actividadTecnicaService;
	
	@GetMapping("/list")
	public List<ActividadTecnicaDto> listActividadTecnica() throws Exception{
		return actividadTecnicaService.listActividadTecnica();
	}

}
