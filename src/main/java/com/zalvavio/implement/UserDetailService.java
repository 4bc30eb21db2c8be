/*
 * Supplies Spring Security with account data. A Usuario is looked up by name and copied into a
 * UsuarioDto, then turned into a User that carries the DTO's name and password. Its roles are the
 * names of the Rol rows the repository returns for that user name. An unknown name raises
 * UsernameNotFoundException, which Spring Security treats as a failed login.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.UsuarioDto;
import com.zalvavio.entity.Rol;
import com.zalvavio.entity.Usuario;
import com.zalvavio.repository.dao.RolRepositoryDao;
import com.zalvavio.repository.dao.UsuarioRepositoryDao;

import java.util.List;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class UserDetailService implements UserDetailsService {

    @Autowired
    private UsuarioRepositoryDao usuarioRepositoryDao;

    @Autowired
    private RolRepositoryDao rolRepositoryDao;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {

        Usuario usuario = this.usuarioRepositoryDao.findByNombre(username);

        if(usuario == null) {
            throw new UsernameNotFoundException("User not authorized.");
        }

        UsuarioDto usuarioDto = new UsuarioDto(usuario);

        // The builder's roles() adds the ROLE_ prefix to each name and rejects names that already
        // start with it.
        return User.withUsername(usuarioDto.getNombre())
                .password(usuarioDto.getPassword())
                .roles(rolesGrantedAuthority(usuario))
                .build();
     }

     /**
      * Copies the role names into an array in list order, so an empty role list gives an empty
      * array. Any failure is logged and null is returned instead of throwing.
      */
     public String[] rolesGrantedAuthority(Usuario usuario) {
        try {
            int i = 0;
            List<Rol> roles = this.rolRepositoryDao.findIdRolByUsuario(usuario.getNombre());
            String[] rolesUser = new String[roles.size()];

            for (Rol role : roles) {
                rolesUser[i] =  role.getNombre();
                i++;
            }

            return rolesUser;
        }catch (Exception e){
            Logger.getLogger(UserDetailService.class.getName()).log(Logger.Level.ERROR, e);
            return null;
        }
     }
}
