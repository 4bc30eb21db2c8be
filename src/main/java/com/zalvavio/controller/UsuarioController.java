/*
 * User account endpoints under /us/usuario create admin and client users, request a password by
 * email, list users, delete a user by id, and fetch a user's profile image data. Most handlers
 * delegate to UsuarioService and answer with a map built by MessageUtilReturn.responseMessage from
 * a key and a text. The list and profile routes instead return the service result directly. Every
 * failure is rethrown as a bare Exception carrying the service's message.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.UsuarioDto;
import com.zalvavio.service.interfaz.UsuarioService;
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
@RequestMapping("/us/usuario")
public class UsuarioController {

    @Autowired
    private UsuarioService usuarioService;

    @PutMapping("/admAplicacion")
    public HashMap crearUsuarioAdmin(@RequestBody @Valid UsuarioDto usuarioDto) throws Exception {
        try {
            usuarioService.crearUsuarioAdmin(usuarioDto);

            // The admin and client routes differ only in which service method runs and in the
            // reply text; the client reply tells the user that the password was emailed.
            return MessageUtilReturn.responseMessage("messenger", "usuario creado correctamente");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @PutMapping("/cliAplicacion")
    public HashMap crearUsuarioCliente(@RequestBody @Valid UsuarioDto usuarioDto) throws Exception {
        try {
            usuarioService.crearUsuarioCliente(usuarioDto);
            return MessageUtilReturn.responseMessage("messenger", "usuario creado correctamente su contraseña fue enviada a su correo electronico");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @GetMapping("/solicitud/{email}")
    public HashMap recuperarContraseña(@PathVariable("email") String email) throws Exception {
        try {
            usuarioService.recuperarContraseña(email);
            return MessageUtilReturn.responseMessage("messenger", "La contraseña fue envidad a su correo registrado");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @GetMapping("/personal/usuario")
    public List<UsuarioDto> listaUsuarios() throws Exception {
        try {
            return usuarioService.listaUsuarios();
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @DeleteMapping("/personal/usuario/{id}")
    public HashMap eliminarUsuario(@PathVariable("id") int idUsuarioa) throws Exception {
        try {
            usuarioService.eliminarUsuario(idUsuarioa);
            // This reply uses the key "message", while the creation and recovery replies use
            // "messenger", so clients must read a different key after a deletion.
            return MessageUtilReturn.responseMessage("message", "Usuario Eliminado Correctamente" );
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @GetMapping("/personal/perfil/{usuario}")
    public HashMap imagenPerfilUsuario(@PathVariable("usuario") String usuario) throws Exception{
        try {
            // The service builds the whole map for the given user string, so the map's keys are
            // defined there.
            return usuarioService.imagenPerfilUsuario(usuario);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
    }

}}
