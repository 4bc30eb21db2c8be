/*
 * Serves service-type endpoints under /cs and delegates each call to ControlServiciosSevice: list
 * all, list the internet or TV ones, find or delete one by id, and create one from a validated
 * body. Writes answer with a one-entry message map instead of the entity. Every failure is
 * rethrown as a plain Exception that keeps only its message. Browser calls are allowed
 * cross-origin from one configured origin, and preflight answers are cached for 3600 seconds.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.TipoServicioDto;
import com.zalvavio.service.interfaz.ControlServiciosSevice;
import com.zalvavio.util.MessageUtilReturn;

import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/cs")
public class ControlServicioController {

	@Autowired
	private ControlServiciosSevice controlServiciosSevice;

	/**
	 * These accessors let the injected service be read or replaced; because the controller is a
	 * singleton bean, a replacement affects every later request.
	 */
	public ControlServiciosSevice getControlServiciosSevice() {
		return controlServiciosSevice;
	}

	public void setControlServiciosSevice(ControlServiciosSevice controlServiciosSevice) {
		this.controlServiciosSevice = controlServiciosSevice;
	}

	@GetMapping("/controlServicio")
	public List<TipoServicioDto> listaTipoSerivicios() throws Exception {
		try {
			return controlServiciosSevice.listaTipoSerivicios();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Creation uses PUT on the same path as the list, and the body is checked against its
	 * validation annotations before the service is called.
	 */
	@PutMapping("/controlServicio")
	public HashMap crearTiposervicio(@RequestBody @Valid TipoServicioDto tipoServicioDto) throws Exception {
		try {
			controlServiciosSevice.crearServicio(tipoServicioDto);
			return MessageUtilReturn.responseMessage("message", "Servicio Creado Correctamente");
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	@GetMapping("/controlServicio/tipo/{id}")
	public TipoServicioDto buscarSerivicio(@PathVariable("id") int idTipoServicio) throws Exception {

		try {
			return controlServiciosSevice.buscarSerivicio(idTipoServicio);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Delete and lookup share the path /controlServicio/tipo/{id} and differ only by HTTP method.
	 */
	@DeleteMapping("/controlServicio/tipo/{id}")
	public HashMap eliminarTipoSrvicio(@PathVariable("id") int idTipoServicio) throws Exception {
		try {
			controlServiciosSevice.eliminarTipoSrvicio(idTipoServicio);

			return MessageUtilReturn.responseMessage("message", "Servicio Eliminado Correctamente");
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	@GetMapping("/controlServicioInt")
	public List<TipoServicioDto> listaTipoSeriviciosInternet() throws Exception {
		try {
			return controlServiciosSevice.listaTipoSeriviciosInternet();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	@GetMapping("/controlServicioTv")
	public List<TipoServicioDto> listaTipoSeriviciosTv() throws Exception {
		try {
			return controlServiciosSevice.listaTipoSeriviciosTv();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

}
