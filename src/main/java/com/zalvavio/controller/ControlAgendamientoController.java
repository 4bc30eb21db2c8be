/*
 * Maps the /ca scheduling endpoints onto ProgramacionService. The PUT calls create, finish or
 * reschedule a programacion and return the service's boolean. The GET calls list all, the daily
 * list, one by id, or the activities for a given id. Every method forwards its input unchanged
 * and, on failure, rethrows a plain Exception with only the original message, so the original type
 * and stack trace do not reach Spring's error handling.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.MaterialDto;
import com.zalvavio.dto.ProgramacionDto;
import com.zalvavio.service.interfaz.ProgramacionService;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ca")
public class ControlAgendamientoController {

	@Autowired
	private ProgramacionService programacionService;

	@PutMapping("/newAgendamiento")
	public boolean crearProgramacion(@RequestBody @Valid ProgramacionDto newProgramacion) throws Exception {
		try {
			return programacionService.newProgramacion(newProgramacion);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Finishing takes a MaterialDto, not a ProgramacionDto; the service decides what finishing
	 * involves and what the boolean reports.
	 */
	@PutMapping("/finalAgendamiento")
	public boolean crearMaterial(@RequestBody @Valid MaterialDto material) throws Exception {
		try {
			return programacionService.finalServicio(material);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	@PutMapping("/reAgendar")
	public boolean reAgendarActividadTec(@RequestBody @Valid ProgramacionDto Programacion) throws Exception {
		try {
			return programacionService.reAgendarActividadTec(Programacion);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	@GetMapping("/getAgendamientos")
	public List<ProgramacionDto> GetProgramacion() throws Exception {
		try {
			return programacionService.getProgramacion();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	@GetMapping("/getDiario")
	public List<ProgramacionDto> getProgramacionDiaria() throws Exception {
		try {
			return  programacionService.GetProgramacionDiaria();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * The id comes from the path and must parse as an int, otherwise Spring rejects the request
	 * before this method runs.
	 */
	@GetMapping("/getAgendamientos/{id}")
	public ProgramacionDto buscarProgramacion(@PathVariable("id") int id) throws Exception {
		try {
			return programacionService.getProgramacionId(id);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * The path segment is spelled getActiviades, and clients must use that exact spelling.
	 */
	@GetMapping("/getActiviades/{id}")
	public List<ProgramacionDto> listActividadTecnica(@PathVariable("id") int id) throws Exception {
		try {
			return programacionService.listActividadTecnicaTecnico(id);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

}
