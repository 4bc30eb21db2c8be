/*
 * Checks a user name and password and, on success, returns a map holding the user id, the name,
 * the linked person id and the role names for the caller.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.UsuarioDto;
import com.zalvavio.entity.Rol;
import com.zalvavio.entity.Usuario;
import com.zalvavio.repository.dao.RolRepositoryDao;
import com.zalvavio.repository.dao.UsuarioRepositoryDao;
import com.zalvavio.service.interfaz.LoginService;

import java.util.HashMap;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class LoginServiceImpl implements LoginService {

    @Autowired
    private UsuarioRepositoryDao usuarioRepositoryDao;

    @Autowired
    private RolRepositoryDao rolRepositoryDao;

    @Autowired
    private PasswordEncoder passwordEncoder;

    @Override
    public HashMap loginUser(UsuarioDto mUsuario) throws Exception {
        try {
            Usuario usuario = this.usuarioRepositoryDao.findByNombre(mUsuario.getNombre());
            // Only estado 1 counts as enabled. The raw password is compared with the stored hash
            // through PasswordEncoder.matches. If the lookup yields null, the getEstado call
            // throws and ends in the same failure.
            if (usuario.getEstado() != 1 || !this.passwordEncoder.matches(mUsuario.getPassword(), usuario.getPassword())) {
                // This throw lands in the catch below, which logs it and rethrows the same
                // message, so a wrong user, a disabled account and a bad password all look alike
                // to the caller.
                throw new Exception("Usuario o contraseña incorrectos");
            }
            HashMap<String, Object> respuesta = new HashMap<>();
            respuesta.put("idUsuario", usuario.getIdUsuario());
            respuesta.put("usuario", usuario.getNombre());
            respuesta.put("idPersona", usuario.getIdpersona().getIdPersona());
            // Roles come from a second query by user name and are reduced to their names.
            respuesta.put("roles", this.rolRepositoryDao.findIdRolByUsuario(usuario.getNombre()).stream()
                    .map(Rol::getNombre).collect(Collectors.toList()));
            return respuesta;
        } catch (Exception e) {
            Logger.getLogger(LoginServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Usuario o contraseña incorrectos");
        }
    }
}
