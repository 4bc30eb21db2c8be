/*
 * Handles person endpoints under /per: client, employee and technician lists, lookups by document
 * or user name, client subscription, bulk migration, edits of a person's user data and a
 * tareaProgramada call, all delegated to PersonaSevice. Most methods wrap service failures in a
 * plain Exception that carries only the message. Migration has no wrapper, so its exceptions reach
 * Spring unchanged.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.PersonaDto;
import com.zalvavio.service.interfaz.PersonaSevice;
import com.zalvavio.util.MessageUtilReturn;

import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/per")
public class PersonaController {

	@Autowired
	private PersonaSevice personaSevice;

	@GetMapping("/persona/clientes")
	public List<PersonaDto> listaClientes() throws Exception {

		try {

			return personaSevice.listaClientes();

		} catch (Exception e) {

			throw new Exception(e.getMessage());
		}
	}

	@GetMapping("/persona/empleado")
	public List<PersonaDto> listaEmpleado() throws Exception {

		try {

			return personaSevice.listaEmpleado();

		} catch (Exception e) {

			throw new Exception(e.getMessage());
		}
	}

	@PutMapping("/persona/suscripcion")
	public HashMap crearClienteSuscripcion(@RequestBody @Valid PersonaDto personaDto) throws Exception {
		try {
			// A request must pick at least one service: a length of 0 throws "Debe eligir un
			// servicio", and the catch below rethrows it with the same text.
			if(personaDto.getServiSuscripcion().length > 0) {
				return personaSevice.crearClienteSuscripcion(personaDto);
			}else {
				throw new Exception("Debe eligir un servicio");
			}
			
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * The mapping has no leading slash, and Spring joins it with /per as /per/persona/migracion;
	 * this route is not wrapped in try/catch.
	 */
	@PutMapping("persona/migracion")
	public HashMap crearPersonaMigracion(@RequestBody @Valid List<PersonaDto> list) throws Exception {

		personaSevice.subirMigracion(list);
		return MessageUtilReturn.responseMessage("message", "Migracion Generada");
	}

	/**
	 * The service's result becomes the value of the message entry, so whatever tareaProgramada
	 * reports is passed to the client as is.
	 */
	@GetMapping("persona/tareaProgramada")
	public HashMap tareaProgramada() throws Exception {
		try {
			return MessageUtilReturn.responseMessage("message", personaSevice.tareaProgramada());
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	@GetMapping("/persona/tecnicos")
	public List<PersonaDto> listaTenicos() throws Exception {

		try {

			return personaSevice.listaTecnicos();

		} catch (Exception e) {

			throw new Exception(e.getMessage());
		}
	}
	
	@GetMapping("/persona/cliente/{cc}")
	public PersonaDto busquedaCliente(@PathVariable("cc") String documento) throws Exception {

		try {

			return personaSevice.busquedaCliente(documento);

		} catch (Exception e) {

			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Returns a list of PersonaDto, although the route and method names refer to invoices; the
	 * service makes the whole selection.
	 */
	@GetMapping("/persona/clientes/mora")
	public List<PersonaDto> facturasMoraClientes() throws Exception {

		try {

			return personaSevice.facturasMoraClientes();

		} catch (Exception e) {

			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Updates use POST here, unlike the PUT used for creation; the reply's key is "messager",
	 * which differs from the "message" key used by the other routes in this class.
	 */
	@PostMapping("/persona/usuario")
	public HashMap editarPersonaUsuario(@RequestBody @Valid PersonaDto personaDto) throws Exception {
		try {
			this.personaSevice.editarPersonaUsuario(personaDto);
			return MessageUtilReturn.responseMessage("messager", "Datos Actualizados correctamente");
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Both lookups take a string from the path, a user name here and a document in
	 * /persona/servicio/{documento}, and each returns one PersonaDto.
	 */
	@GetMapping("/persona/usuario/{usuario}")
	public PersonaDto consultaPersonaUsuario(@PathVariable("usuario") String usuario) throws Exception {

		try {

			return personaSevice.consultaPersonaUsuario(usuario);

		} catch (Exception e) {

			throw new Exception(e.getMessage());
		}
	}
	
	
	@GetMapping("/persona/servicio/{documento}")
	public PersonaDto consultaPersonaServicios(@PathVariable("documento") String documento) throws Exception {

		try {

			return personaSevice.consultaPersonaServicios(documento);

		} catch (Exception e) {

			throw new Exception(e.getMessage());
		}
	}
	

}
