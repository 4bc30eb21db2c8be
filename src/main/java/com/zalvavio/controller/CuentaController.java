/*
 * Lists accounts and bulk-loads them through CuentaService under /cu/cuenta, with cross-origin
 * calls allowed from one configured origin.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.CuentaDto;
import com.zalvavio.service.interfaz.CuentaService;
import com.zalvavio.util.MessageUtilReturn;

import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/cu")
public class CuentaController {

	@Autowired
	private CuentaService cuentaService;

	@GetMapping("/cuenta")
	public List<CuentaDto> listaCuentas() throws Exception {
		try {
			return cuentaService.listaCuentas();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * The whole list goes to the service in one call. The reply reports list.size(), the count
	 * taken from the request rather than from the service, so 3 accounts sent give "Registros
	 * insertados 3" and an empty list gives 0.
	 */
	@PutMapping("/cuenta/migracion")
	public HashMap cuentaMigracion(@RequestBody @Valid List<CuentaDto> list) throws Exception {
		try {

			cuentaService.cuentaMigracion(list);
			return MessageUtilReturn.responseMessage("msg", "Registros insertados " + list.size());
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

}
