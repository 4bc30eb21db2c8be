/*
 * Lists payments and records new ones through PagoSevice under /pag/pago, using GET and PUT on the
 * same path.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.PagoDto;
import com.zalvavio.service.interfaz.PagoSevice;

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
@RequestMapping("/pag")
public class PagoController {

	@Autowired
	private PagoSevice pagoSevice;
	
	@GetMapping("/pago")
	public List<PagoDto> listaPagos() throws Exception {
		try {
			return pagoSevice.listaPagos();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * The body is validated before the service runs. true means registroPago returned without
	 * throwing, and any failure is rethrown as a plain Exception with the original message, so the
	 * client never receives false.
	 */
	@PutMapping("/pago")
	public boolean registroPago(@RequestBody @Valid PagoDto pagoDto) throws Exception {
		try {	
			
			 pagoSevice.registroPago(pagoDto);
			return true;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
}
