/*
 * Creates, lists, deletes and looks up application users and resets their passwords, working on
 * Persona, Usuario and role rows through the repositories. Both creation paths go through
 * guardarUsuario, which encodes the password, sets estado 1 and links exactly one role found by
 * its name. Client creation and password recovery make an eight-character random password, store
 * only its encoded form and mail the plain one through enviarCorreo. The create and recover
 * methods run in a transaction that rolls back on any exception, so a failed mail undoes the save
 * that came before it. Every method except recovery turns its errors into a logged, generic "Error
 * inesperado".
 */
package com.zalvavio.implement;

import com.zalvavio.dto.EmailDto;
import com.zalvavio.dto.PersonaDto;
import com.zalvavio.dto.UsuarioDto;
import com.zalvavio.entity.Persona;
import com.zalvavio.entity.RolPersona;
import com.zalvavio.entity.Usuario;
import com.zalvavio.repository.dao.PersonaRepositoryDao;
import com.zalvavio.repository.dao.RolRepositoryDao;
import com.zalvavio.repository.dao.UsuarioRepositoryDao;
import com.zalvavio.service.interfaz.EmailService;
import com.zalvavio.service.interfaz.UsuarioService;
import com.zalvavio.util.MessageUtilReturn;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UsuarioServiceImpl implements UsuarioService {

    @Autowired
    private UsuarioRepositoryDao usuarioRepositoryDao;

    @Autowired
    private PersonaRepositoryDao personaRepositoryDao;

    @Autowired
    private RolRepositoryDao rolRepositoryDao;

    @Autowired
    private EmailService emailService;

    @Autowired
    private PasswordEncoder passwordEncoder;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean crearUsuarioAdmin(UsuarioDto usuarioDto) throws Exception {
        try {
            // Optional.get() throws when no persona has that id, and the catch below turns that
            // into the generic error.
            Persona persona = this.personaRepositoryDao.findById(usuarioDto.getIdPersona()).get();
            guardarUsuario(persona, usuarioDto.getNombre(), usuarioDto.getPassword(), usuarioDto.getRol());
            return true;
        } catch (Exception e) {
            Logger.getLogger(UsuarioServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean crearUsuarioCliente(UsuarioDto usuarioDto) throws Exception {
        try {
            // If no persona matches the document number, the call on persona below throws and ends
            // up as the generic error.
            Persona persona = this.personaRepositoryDao.findUsuarioCliente(usuarioDto.getNumeroDocumento());
            String password = nuevaPassword();
            // The client's user name is always its document number and its role is always
            // "cliente", whatever the DTO carries.
            Usuario usuario = guardarUsuario(persona, persona.getNumeroDocumento(), password, "cliente");
            // The mail is sent after the save but inside the same transaction, so a send failure
            // rethrows as Exception and the new user is rolled back.
            enviarCorreo(persona, "Usuario Zalvavio", MessageUtilReturn.datosUsuarioNuevoEmail(usuario, new PersonaDto(persona), password));
            return true;
        } catch (Exception e) {
            Logger.getLogger(UsuarioServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    /**
     * No catch wraps this method, so the "El correo no pertenece a un usuario activo" message
     * reaches the caller unchanged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void recuperarContraseña(String correo) throws Exception {
        Persona persona = this.personaRepositoryDao.findClienteByEmail(correo, 1);
        if (persona == null) {
            throw new Exception("El correo no pertenece a un usuario activo");
        }
        String password = nuevaPassword();
        // Only the encoded form is stored; the plain password exists only in the mail built below.
        persona.getUsuario().setPassword(this.passwordEncoder.encode(password));
        this.usuarioRepositoryDao.save(persona.getUsuario());
        enviarCorreo(persona, "Recuperacion de contraseña Zalvavio", MessageUtilReturn.emailRecuperacionPassword(persona, password));
    }

    @Override
    public List<UsuarioDto> listaUsuarios() throws Exception {
        try {
            return this.usuarioRepositoryDao.findAll().stream().map(UsuarioDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.getLogger(UsuarioServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    /**
     * Runs outside any transaction declared here, and any failure from deleteById, such as a row
     * still referenced elsewhere, comes out as the generic error.
     */
    @Override
    public void eliminarUsuario(int idUsuario) throws Exception {
        try {
            this.usuarioRepositoryDao.deleteById(idUsuario);
        } catch (Exception e) {
            Logger.getLogger(UsuarioServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public HashMap imagenPerfilUsuario(String usuario) throws Exception {
        try {
            HashMap<String, String> respuesta = new HashMap<>();
            // If findByNombre finds no user, getImgPerfil throws and the caller gets the generic
            // error. The answer is a one-entry map keyed "imgPerfil".
            respuesta.put("imgPerfil", this.usuarioRepositoryDao.findByNombre(usuario).getImgPerfil());
            return respuesta;
        } catch (Exception e) {
            Logger.getLogger(UsuarioServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    /**
     * Builds the user with estado 1 and one RolPersona that points both to the role found by name
     * and back to the new user, then saves the user and returns the saved instance.
     */
    private Usuario guardarUsuario(Persona persona, String nombre, String password, String rol) {
        Usuario usuario = new Usuario();
        usuario.setNombre(nombre);
        usuario.setPassword(this.passwordEncoder.encode(password));
        usuario.setEstado(1);
        usuario.setIdpersona(persona);
        RolPersona rolPersona = new RolPersona();
        rolPersona.setIdRol(this.rolRepositoryDao.findByNombreRol(rol));
        rolPersona.setIdUsuario(usuario);
        usuario.setRolPersonaList(Collections.singletonList(rolPersona));
        return this.usuarioRepositoryDao.save(usuario);
    }

    private String nuevaPassword() {
        // Takes the first eight characters of a random UUID's text, which are hex digits before
        // the first hyphen, for example "3f2a9c1b" from "3f2a9c1b-....".
        return UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Sends to the persona's stored email; any failure from sendMail propagates, so the calling
     * transaction rolls back.
     */
    private void enviarCorreo(Persona persona, String asunto, String mensaje) throws Exception {
        EmailDto emailDto = new EmailDto();
        emailDto.setDestinatario(persona.getEmail());
        emailDto.setAsunto(asunto);
        emailDto.setMensaje(mensaje);
        this.emailService.sendMail(emailDto);
    }
}
