/*
 * Lists every stored document type by reading all rows through the repository and wrapping each
 * one in a TipoDocumentoDto, so callers get DTOs and never entities.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.TipoDocumentoDto;
import com.zalvavio.repository.dao.TipoDocumentoRepositoryDao;
import com.zalvavio.service.interfaz.TipoDocumentoService;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TipoDocumentoServiceImpl implements TipoDocumentoService {

    @Autowired
    private TipoDocumentoRepositoryDao tipoDocumentoRepositoryDao;

    @Override
    public List<TipoDocumentoDto> listaTipoDocumento() throws Exception {
        try {
            // An empty table yields an empty list; any failure from the repository or from a DTO
            // constructor is logged in full here.
            return this.tipoDocumentoRepositoryDao.findAll().stream().map(TipoDocumentoDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            // The caller only sees the generic "Error inesperado" message, so the cause has to be
            // found in this log entry.
            Logger.getLogger(TipoDocumentoServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
