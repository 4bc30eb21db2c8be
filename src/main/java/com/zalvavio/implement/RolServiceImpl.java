/*
 * Lists all roles as RolDto objects, logging any repository failure and rethrowing it as a generic
 * Exception.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.RolDto;
import com.zalvavio.repository.dao.RolRepositoryDao;
import com.zalvavio.service.interfaz.RolService;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RolServiceImpl implements RolService {

    @Autowired
    private RolRepositoryDao rolRepositoryDao;

    @Override
    public List<RolDto> listaRoles() throws Exception {
        try {
            // LoginServiceImpl queries the same repository for a single user's role names; this
            // call returns every role, or an empty list if there are none.
            return this.rolRepositoryDao.findAll().stream().map(RolDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.getLogger(RolServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
