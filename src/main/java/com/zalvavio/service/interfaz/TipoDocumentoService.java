/*
 * Contract for listing the available document types as TipoDocumentoDto objects.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.TipoDocumentoDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface TipoDocumentoService {

    public List<TipoDocumentoDto> listaTipoDocumento() throws Exception;
}
